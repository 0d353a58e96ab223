320 470
ImageView ImageView2 0 0 320 470
ImageView ImageView1 16 47 32 47
ImageView ImageView3 0 0 32 47
ImageView ImageView4 0 0 32 47
ImageView ImageView5 0 0 32 47
ImageView ImageView6 0 0 32 47
Label Label1 256 28 64 24 14 #000000 POINTS
Label Label2 288 4 32 24 12 #000000 0
Label Label3 6 4 80 24 14 #000000 LIFES   3
Label Label4 112 4 140 24 14 #000000 LAST SCORE
Button Button1 16 371 48 47 14 #ffffff UP
Button Button2 16 423 48 47 14 #ffffff DOWN
Button Button3 234 390 58 47 12 #0000ff FIRE
